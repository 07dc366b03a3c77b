/*
 * Tests Text tag and code translation, PaginatedResult paging, and the Reflection helpers' field
 * access and their results when a field is missing.
 */
package com.zalrovo.jcommandlib.api.util;

import com.zalrovo.jcommandlib.api.sender.RecordingSender;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UtilTest {

    @Test
    void textTurnsTagsAndAmpersandCodesIntoSectionCodes() {
        // Tags map to codes (<bad> to §c, <bold> to §l, <info> to §e, <reset> to §r). "&a" becomes
        // "§a", "&&" collapses to a literal "&", and "§§" to a single "§".
        assertEquals("§c§lNo §eway§r: §aok && §1 §5", Text.parse("<bad><bold>No <info>way<reset>: &aok &&&& &1 §§5"));
        assertEquals("§e3 of 4", Text.parse("<info>%d of %d", 3, 4));
        // The list overload parses each entry, and <err> gives the same §c as <bad>.
        assertEquals(Arrays.asList("§a", "§c"), Text.parse(Arrays.asList("<good>", "<err>")));
    }

    /**
     * No title is passed, so the page header reads "Results".
     */
    private static final PaginatedResult<Integer> NUMBERS = new PaginatedResult<Integer>() {
        @Override
        public String format(Integer result) {
            return "#" + result;
        }
    };

    private static List<Integer> numbers(int count) {
        List<Integer> ret = new ArrayList<>();
        for (int i = 1; i <= count; i++) ret.add(i);
        return ret;
    }

    @Test
    void paginatedResultShowsNinePerPageWithinRange() throws Exception {
        RecordingSender sender = new RecordingSender(true);
        // Twenty numbers at nine per page make three pages. Page 2 holds 10 to 18, so there is one
        // header plus nine §e lines, ten messages in all.
        NUMBERS.display(sender, numbers(20), 2);
        assertEquals(10, sender.messages.size());
        assertEquals("§eResults Page 2/3", sender.messages.get(0));
        assertEquals("§e#10", sender.messages.get(1));
        assertEquals("§e#18", sender.messages.get(9));

        sender.messages.clear();
        // A set is accepted as well, and page 5 of two is clamped to the last page, still showing
        // 10 to 18.
        NUMBERS.display(sender, new LinkedHashSet<>(numbers(18)), 5);
        assertEquals("§eResults Page 2/2", sender.messages.get(0));
        assertEquals("§e#18", sender.messages.get(9));

        // An empty collection throws rather than showing an empty page.
        Exception empty = assertThrows(Exception.class, () -> NUMBERS.display(sender, new ArrayList<Integer>(), 1));
        assertEquals("No results match!", empty.getMessage());
    }

    private static class Holder {
        private String secret = "kept";
    }

    @Test
    void reflectionReadsAndSetsPrivateFields() {
        Holder holder = new Holder();
        assertEquals("kept", Reflection.getFromField(Holder.class, "secret", holder));
        assertTrue(Reflection.setField(Holder.class, "secret", holder, "changed"));
        assertEquals("changed", holder.secret);

        // A missing field gives null on read and false on write instead of throwing.
        assertNull(Reflection.getFromField(Holder.class, "missing", holder));
        assertFalse(Reflection.setField(Holder.class, "missing", holder, "lost"));
    }

}
