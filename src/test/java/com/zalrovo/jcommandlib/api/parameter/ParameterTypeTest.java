/*
 * Checks that each built-in parameter type converts a good string and refuses a bad one, and that
 * error texts name the type. check reads the good value and, when a bad one is given, expects
 * isValid to be false. It also expects the sender-taking read to return null and send exactly the
 * type's error.
 */
package com.zalrovo.jcommandlib.api.parameter;

import com.zalrovo.jcommandlib.api.parameter.types.ParameterTypeString;
import com.zalrovo.jcommandlib.api.parameter.types.collection.ParameterTypeStringList;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeBoolean;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeByte;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeChar;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeDouble;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeFloat;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeInteger;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeLong;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeShort;
import com.zalrovo.jcommandlib.api.sender.RecordingSender;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

class ParameterTypeTest {

    /** Reads a good value, then, where the type can refuse one, a bad value both ways. */
    private static <T> void check(ParameterType<T> type, String good, T expected, String bad) throws Exception {
        assertEquals(expected, type.read(good));
        // Any string is a valid string parameter, so that type has no bad value to try.
        if (bad == null) return;

        RecordingSender sender = new RecordingSender(false);
        assertFalse(type.isValid(bad));
        assertNull(type.read(bad, sender));
        assertEquals(Collections.singletonList(type.getError()), sender.messages);
    }

    @Test
    void eachTypeReadsGoodValuesAndRefusesBadOnes() throws Exception {
        check(new ParameterTypeString(), "word", "word", null);
        // "TRUE" is accepted, so case does not matter, but "yes" is not a boolean.
        check(new ParameterTypeBoolean(), "TRUE", true, "yes");
        // A list must be wrapped in braces, so a bare "a,b" is refused.
        check(new ParameterTypeStringList(), "{a,b}", Arrays.asList("a", "b"), "a,b");
        check(new ParameterTypeChar(), "x", 'x', "xy");
        // 300 is outside the byte range of -128 to 127.
        check(new ParameterTypeByte(), "-8", (byte) -8, "300");
        // 70000 exceeds the short maximum of 32767 but fits an integer on the next line.
        check(new ParameterTypeShort(), "300", (short) 300, "70000");
        check(new ParameterTypeInteger(), "70000", 70000, "7.5");
        // 5000000000 is beyond the int range, so only the long type takes it.
        check(new ParameterTypeLong(), "5000000000", 5000000000L, "five");
        check(new ParameterTypeFloat(), "1.5", 1.5f, "one");
        check(new ParameterTypeDouble(), "-2.25", -2.25, "");
    }

    @Test
    void errorsNameTheType() {
        // The type name appears in lower case, and only the numeric error adds "is not a number".
        assertEquals("Invalid command parameter integer is not a number.", new ParameterTypeInteger().getError());
        assertEquals("Invalid command parameter stringlist.", new ParameterTypeStringList().getError());
    }

}
