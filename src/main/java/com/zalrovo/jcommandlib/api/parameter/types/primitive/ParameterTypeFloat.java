/*
 * Parses a command argument as a float; the sender overload catches any parse failure, sends the
 * type's error to the sender and returns null.
 */
package com.zalrovo.jcommandlib.api.parameter.types.primitive;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterTypeNumber;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeFloat extends AbstractParameterTypeNumber<Float> {

    @Override
    public Float read(String arg) throws Exception {
        // Values beyond float range give infinity rather than failing, e.g. "1e40".
        return Float.parseFloat(arg);
    }

    @Override
    public Float read(String arg, PlatformlessSender sender) {
        try {
            return this.read(arg);
        } catch (Exception ex) {
            sender.sendMessage(this.getError());
            return null;
        }
    }

}
