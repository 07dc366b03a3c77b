/*
 * Builds three child commands (greet, jump, list) under a root command with the alias "example"
 * and registers only the root. It then reads standard input line by line. Each line's first word
 * is looked up among the aliases of every registered command, and the remaining words are passed
 * to that command's execute with the console sender. Typing "example greet Ann 3" therefore
 * reaches the root, which hands "greet Ann 3" on to its matching child.
 */
import com.zalrovo.jcommandlib.api.command.JCommand;
import com.zalrovo.jcommandlib.api.parameter.Parameter;
import com.zalrovo.jcommandlib.api.parameter.types.ParameterTypeString;
import com.zalrovo.jcommandlib.api.parameter.types.primitive.ParameterTypeInteger;
import com.zalrovo.jcommandlib.api.requirement.checks.RequirementIsPlayer;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;
import com.zalrovo.jcommandlib.api.util.PaginatedResult;
import com.zalrovo.jcommandlib.api.util.Text;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Plays the part of a game-server platform: a console sender, a small command tree registered with
 * the library, and a loop that hands each line read from standard input to its command.
 */
public class ConsoleExample {

    /**
     * Twelve entries at nine per page make two pages, so "example list 2" shows only the last
     * three.
     */
    private static final List<String> ITEMS = Arrays.asList("apple", "bread", "carrot", "diamond",
        "egg", "feather", "gold", "iron", "jukebox", "kelp", "lantern", "melon");

    /** The server console: holds every permission and prints each message on its own line. */
    static class ConsoleSender extends PlatformlessSender {
        public String getName() { return "CONSOLE"; }
        public UUID getUniqueId() { return new UUID(0, 0); }
        public boolean isConsole() { return true; }
        public boolean isPlayer() { return false; }
        public boolean hasPermission(String perm) { return true; }
        public void sendMessage(String message) { System.out.println(message); }
        public void sendMessage(String... messages) { for (String message : messages) sendMessage(message); }
    }

    /**
     * Each entry is prefixed with a dash, so "apple" is shown as "- apple".
     */
    static class ItemList extends PaginatedResult<String> {
        ItemList() { super("Items"); }
        public String format(String result) { return "- " + result; }
    }

    public static void main(String[] args) throws Exception {
        // Both reads infer their result type from the variable they are assigned to. If the second
        // argument is left out, times takes the parameter's default of 1.
        JCommand greet = new JCommand() {
            public void perform() throws Exception {
                String name = readRawArgumentAt(0);
                int times = readRawArgumentAt(1);
                getSender().sendMessage(Text.parse("<good>Hello, <info>%s<good>! (x%d)", name, times));
            }
        };
        greet.addAliases("greet", "hello");
        // The string parameter has no default, so it is required. "greet Ann" prints x1, while
        // "greet" alone gets the too-few-arguments error instead of perform.
        greet.addParameters(new Parameter<>(new ParameterTypeString()), new Parameter<>(new ParameterTypeInteger(), 1));

        JCommand jump = new JCommand() {
            public void perform() {
                getSender().sendMessage(Text.parse("<good>You jump."));
            }
        };
        jump.addAlias("jump");
        // ConsoleSender.isPlayer returns false, so from this loop "example jump" answers with the
        // requirement's error and never reaches perform.
        jump.addRequirement(new RequirementIsPlayer());

        JCommand list = new JCommand() {
            public void perform() throws Exception {
                // The explicit type witness fixes the generic read to Integer when it is used
                // directly as an argument. With no page given, the parameter default of 1 is used.
                new ItemList().display(getSender(), ITEMS, this.<Integer>readRawArgumentAt(0));
            }
        };
        list.addAlias("list");
        list.addParameter(new Parameter<>(new ParameterTypeInteger(), 1));

        JCommand root = new JCommand();
        root.addAlias("example");
        // Children are matched by a unique alias prefix in any case, so "example gr Ann" also
        // reaches greet.
        root.addChildren(Arrays.asList(greet, jump, list));
        root.register();

        PlatformlessSender sender = new ConsoleSender();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

        for (String line = in.readLine(); line != null; line = in.readLine()) {
            List<String> words = new ArrayList<>(Arrays.asList(line.trim().split("\\s+")));
            String alias = words.remove(0);
            if (alias.isEmpty()) continue;

            JCommand command = null;
            // The loop does not break, so if two registered commands share an alias, the one seen
            // last in the registry is used.
            for (JCommand registered : JCommand.getRegistry()) {
                if (registered.getAliases().contains(alias)) command = registered;
            }

            if (command == null) {
                sender.sendMessage(Text.parse("<bad>Unknown command <info>%s<bad>.", alias));
                continue;
            }

            try {
                command.execute(sender, words);
            } catch (Exception ex) {
                // Any exception from execute is printed with its toString, and the loop goes on
                // reading.
                sender.sendMessage(Text.parse("<bad>That command failed: ") + ex);
            }
        }
    }

}
