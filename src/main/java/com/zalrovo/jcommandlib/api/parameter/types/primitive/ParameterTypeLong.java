/*
 * Parses a command argument as a long; the sender overload reports failure and returns null, which
 * no successful parse can produce.
 */
package com.zalrovo.jcommandlib.api.parameter.types.primitive;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterTypeNumber;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class ParameterTypeLong extends AbstractParameterTypeNumber<Long> {

    @Override
    public Long read(String arg) throws Exception {
        // Input such as "10L" or "1.0" makes this throw.
        return Long.parseLong(arg);
    }

    @Override
    public Long read(String arg, PlatformlessSender sender) {
        try {
            return this.read(arg);
        } catch (Exception ex) {
            sender.sendMessage(this.getError());
            return null;
        }
    }

}
