/*
 * Parses a command argument with Double.parseDouble, so forms such as "1e3", "NaN" and "Infinity"
 * are accepted; on failure the sender overload sends the error and returns null.
 */
package com.zalrovo.jcommandlib.api.parameter.types.primitive;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterTypeNumber;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeDouble extends AbstractParameterTypeNumber<Double> {

    @Override
    public Double read(String arg) throws Exception {
        return Double.parseDouble(arg);
    }

    @Override
    public Double read(String arg, PlatformlessSender sender) {
        try {
            return this.read(arg);
        } catch (Exception ex) {
            sender.sendMessage(this.getError());
            return null;
        }
    }

}
