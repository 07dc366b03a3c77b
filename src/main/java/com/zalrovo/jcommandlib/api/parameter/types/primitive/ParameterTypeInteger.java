/*
 * Parses a command argument as an int; the sender overload converts a failed parse into the type's
 * error message plus a null return.
 */
package com.zalrovo.jcommandlib.api.parameter.types.primitive;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterTypeNumber;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeInteger extends AbstractParameterTypeNumber<Integer> {

    @Override
    public Integer read(String arg) throws NumberFormatException {
        // Accepts -2147483648 to 2147483647 with an optional sign; "2147483648" or "12a" throw
        // NumberFormatException.
        return Integer.parseInt(arg);
    }

    @Override
    public Integer read(String arg, PlatformlessSender sender) {
        try {
            return this.read(arg);
        } catch (Exception ex) {
            sender.sendMessage(this.getError());
            return null;
        }
    }

}
