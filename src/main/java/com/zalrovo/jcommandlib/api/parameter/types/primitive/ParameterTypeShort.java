/*
 * Parses an argument as a short, range -32768 to 32767; the sender overload reports any failure
 * and returns null.
 */
package com.zalrovo.jcommandlib.api.parameter.types.primitive;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterTypeNumber;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeShort extends AbstractParameterTypeNumber<Short> {

    @Override
    public Short read(String arg) throws NumberFormatException {
        return Short.parseShort(arg);
    }

    @Override
    public Short read(String arg, PlatformlessSender sender) {
        try {
            return this.read(arg);
        } catch (Exception ex) {
            sender.sendMessage(this.getError());
            return null;
        }
    }

}
