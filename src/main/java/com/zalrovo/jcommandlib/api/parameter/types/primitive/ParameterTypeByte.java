/*
 * Parses a command argument as a byte in the range -128 to 127; the sender overload sends the
 * type's error and returns null when parsing fails.
 */
package com.zalrovo.jcommandlib.api.parameter.types.primitive;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterType;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeByte extends AbstractParameterType<Byte> {

    @Override
    public Byte read(String arg) throws Exception {
        // "128" or "1.5" throw NumberFormatException.
        return Byte.parseByte(arg);
    }

    @Override
    public Byte read(String arg, PlatformlessSender sender) {
        try {
            return this.read(arg);
        } catch (Exception ex) {
            sender.sendMessage(this.getError());
            return null;
        }
    }

}
