/*
 * Accepts an argument of exactly one character and returns it; the sender overload turns any
 * failure into an error message and a null result.
 */
package com.zalrovo.jcommandlib.api.parameter.types.primitive;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterType;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeChar extends AbstractParameterType<Character> {

    @Override
    public Character read(String arg) throws Exception {
        // "ab" and an empty string both throw; a null argument throws NullPointerException here,
        // which the sender overload also catches.
        if (arg.length() == 1) {
            return arg.charAt(0);
        } else {
            throw new Exception();
        }
    }

    @Override
    public Character read(String arg, PlatformlessSender sender) {
        try {
            return this.read(arg);
        } catch (Exception ex) {
            sender.sendMessage(this.getError());
            return null;
        }
    }

}
