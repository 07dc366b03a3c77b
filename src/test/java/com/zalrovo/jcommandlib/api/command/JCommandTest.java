/*
 * Tests JCommand's dispatch to children, its argument-count and requirement checks before perform,
 * its typed argument reading with defaults, and its registration. echo builds commands that reply
 * with their first alias followed by the raw argument list. run executes a command with a
 * RecordingSender and returns that sender, so each assertion can read the messages it collected.
 */
package com.zalrovo.jcommandlib.api.command;

import com.zalrovo.jcommandlib.api.parameter.Parameter;
import com.zalrovo.jcommandlib.api.parameter.types.ParameterTypeString;
import com.zalrovo.jcommandlib.api.parameter.types.collection.ParameterTypeStringList;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeInteger;
import com.zalrovo.jcommandlib.api.requirement.checks.RequirementHasPermission;
import com.zalrovo.jcommandlib.api.requirement.checks.RequirementIsPlayer;
import com.zalrovo.jcommandlib.api.sender.RecordingSender;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JCommandTest {

    /**
     * This is what a plain JCommand sends when its own perform is not overridden.
     */
    private static final String NOT_IMPLEMENTED = "§cThat command has not yet been implemented.";

    /** A command that answers with its first alias and the arguments it was handed. */
    private static JCommand echo(String... aliases) {
        JCommand command = new JCommand() {
            @Override
            public void perform() {
                // Concatenating the list uses its toString, so alias "list" with arguments a and b
                // gives "list[a, b]".
                getSender().sendMessage(getAliases().get(0) + getRawArguments());
            }
        };
        command.addAliases(aliases);
        return command;
    }

    private static RecordingSender run(JCommand command, RecordingSender sender, String... args) throws Exception {
        command.execute(sender, Arrays.asList(args));
        return sender;
    }

    @Test
    void dispatchesToTheOneMatchingChildElseRunsItself() throws Exception {
        // The root is a plain JCommand, so when it runs itself it sends NOT_IMPLEMENTED.
        JCommand root = new JCommand();
        root.addChildren(Arrays.asList(echo("list", "ls"), echo("set")));
        // Both ways of adding children are used, leaving three children: list/ls, set and
        // settings.
        root.addChild(echo("settings"));

        // a unique prefix, in any case, even when it fits two aliases of the same child
        assertEquals(Collections.singletonList("list[a, b]"), run(root, new RecordingSender(true), "L", "a", "b").messages);
        // an exact alias wins over a longer one it prefixes
        assertEquals(Collections.singletonList("set[]"), run(root, new RecordingSender(true), "set").messages);
        // several children match: the parent runs, and its default perform says so
        assertEquals(Collections.singletonList(NOT_IMPLEMENTED), run(root, new RecordingSender(true), "se").messages);
    }

    @Test
    void checksArgumentCountThenFirstUnmetRequirement() throws Exception {
        // One required string plus one integer with a default means at least one argument must be
        // given.
        JCommand give = echo("give");
        give.addParameters(new Parameter<>(new ParameterTypeString()), new Parameter<>(new ParameterTypeInteger(), 1));
        give.addRequirements(new RequirementIsPlayer(), new RequirementHasPermission("give"));

        // The player holds "give" but passes nothing, so the count check fails before any
        // requirement is looked at.
        assertEquals(Collections.singletonList("§cYou passed in too few arguments for that command."),
            run(give, new RecordingSender(false, "give")).messages);
        // The console holds no permission and fails both requirements, yet only the player error
        // is sent. Checking stops at the first unmet requirement, in the order they were added.
        assertEquals(Collections.singletonList(new RequirementIsPlayer().getError()),
            run(give, new RecordingSender(true), "apple").messages);
        assertEquals(Collections.singletonList(new RequirementHasPermission("give").getError()),
            run(give, new RecordingSender(false), "apple").messages);
        // Raw arguments hold only what was typed, so the defaulted integer does not appear.
        assertEquals(Collections.singletonList("give[apple]"), run(give, new RecordingSender(false, "give"), "apple").messages);
    }

    @Test
    void readsArgumentsThroughParameterTypesAndDefaults() throws Exception {
        JCommand give = new JCommand() {
            @Override
            public void perform() throws Exception {
                String item = readRawArgumentAt(0);
                int amount = readRawArgumentAt(1);
                // Index 3 has no parameter, so the two-argument read returns its fallback of "!".
                getSender().sendMessage(item + " x" + (amount + 1) + readRawArgumentAt(2) + readRawArgumentAt(3, "!"));
            }
        };
        give.addParameter(new Parameter<>(new ParameterTypeString()));
        give.addParameter(new Parameter<>(new ParameterTypeInteger(), 1));
        give.addParameter(new Parameter<>(new ParameterTypeStringList(), Arrays.asList("red")));

        // Only "apple" is given. The amount defaults to 1 and prints as 2, and the list defaults
        // to [red].
        assertEquals(Collections.singletonList("apple x2[red]!"), run(give, new RecordingSender(true), "apple").messages);
        // "5" prints as 6, and "{b,c}" is read by the list type as [b, c].
        assertEquals(Collections.singletonList("apple x6[b, c]!"), run(give, new RecordingSender(true), "apple", "5", "{b,c}").messages);
        // Index 3 has neither a parameter nor a fallback value, so reading it throws.
        assertThrows(IllegalArgumentException.class, () -> give.readRawArgumentAt(3));
        // a value its type refuses gets the type's error, and perform does not run
        assertEquals(Collections.singletonList(new ParameterTypeInteger().getError()),
            run(give, new RecordingSender(true), "apple", "five").messages);
    }

    @Test
    void registersAndUnregisters() {
        JCommand command = echo("registered");
        assertFalse(command.isRegistered());

        command.register();
        assertTrue(command.isRegistered());
        // The registry is static and shared by every command, so the command is unregistered again
        // to avoid leaking into other tests.
        assertTrue(JCommand.getRegistry().contains(command));

        command.unregister();
        assertFalse(command.isRegistered());
    }

}
