/*
 * List parameter type that accepts brace-wrapped, comma-separated text; the sender variant sends
 * the error to the sender and returns null when the read fails.
 */
package com.zalrovo.jcommandlib.api.parameter.types.collection;

import com.zalrovo.jcommandlib.api.parameter.AbstractParameterType;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

import java.util.Arrays;
import java.util.List;

public class ParameterTypeStringList extends AbstractParameterType<List<String>> {

    @Override
    public List<String> read(String arg) throws Exception {

        // Text not wrapped in braces throws, which makes isValid return false; a null argument
        // throws here too.
        if (    arg.startsWith("{") && arg.endsWith("}")    ) {
            arg = arg.substring(1, arg.length()-1);

            // Splitting "{a, b}" gives "a" and " b": surrounding spaces are kept, and the list
            // from Arrays.asList has a fixed size.
            return Arrays.asList(arg.split(","));
        } else throw new Exception();

    }

    @Override
    public List<String> read(String arg, PlatformlessSender sender) {
        try {
            return read(arg);
        } catch (Exception ex) {
            sender.sendMessage(getError());
            return null;
        }
    }

}
