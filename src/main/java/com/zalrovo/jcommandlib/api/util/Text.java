/*
 * Converts markup into section-sign codes: named tags such as <bad>, ampersand codes and doubled
 * escape characters are replaced in one regex pass. The lookup table and pattern are built once in
 * the static initializer, and parse looks each match back up in the table.
 */
package com.zalrovo.jcommandlib.api.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Text {

    private Text() {
    }

    /**
     * Keys are matched literally; each value is the exact replacement text.
     */
    private static final Map<String, String> textParseReplacements = new HashMap<>();
    private static final Pattern textParsePattern;

    static {
        textParseReplacements.put("<black>", "§0");
        textParseReplacements.put("<navy>", "§1");
        textParseReplacements.put("<green>", "§2");
        textParseReplacements.put("<teal>", "§3");
        textParseReplacements.put("<red>", "§4");
        textParseReplacements.put("<purple>", "§5");
        textParseReplacements.put("<gold>", "§6");
        textParseReplacements.put("<silver>", "§7");
        textParseReplacements.put("<gray>", "§8");
        textParseReplacements.put("<grey>", "§8");
        textParseReplacements.put("<blue>", "§9");
        textParseReplacements.put("<lime>", "§a");
        textParseReplacements.put("<aqua>", "§b");
        textParseReplacements.put("<rose>", "§c");
        textParseReplacements.put("<pink>", "§d");
        textParseReplacements.put("<yellow>", "§e");
        textParseReplacements.put("<white>", "§f");

        /* messaging aliases */
        textParseReplacements.put("<good>", "§a");
        textParseReplacements.put("<bad>", "§c");
        textParseReplacements.put("<err>", "§c");
        textParseReplacements.put("<info>", "§e");

        /* effects */
        textParseReplacements.put("<bold>", "§l");
        textParseReplacements.put("<strong>", "§l");
        textParseReplacements.put("<strike>", "§m");
        textParseReplacements.put("<underline>", "§n");
        textParseReplacements.put("<italic>", "§o");
        textParseReplacements.put("<em>", "§o");
        textParseReplacements.put("<reset>", "§r");

        // Doubling escapes a character: "&&a" becomes "&a", because "&&" matches first, left to
        // right, before "&a" can start.
        textParseReplacements.put("§§", "§");
        textParseReplacements.put("&&", "&");

        // Covers '0' to '9' and 'a' to 'z'; uppercase letters are never mapped, so "&A" stays as
        // written.
        for (int i = 48; i <= 122; i++) {
            char c = (char) i;
            // Section-sign codes map to themselves and pass through unchanged.
            textParseReplacements.put("§" + c, "§" + c);
            textParseReplacements.put("&" + c, "§" + c);

            if (i == 57) i = 96; // Fast forward between 9 and a as they're not sequential in ASCII.
        }

        StringBuilder textParsePatternStringBuilder = new StringBuilder();

        // HashMap order is unspecified, but no key is a prefix of another, so alternation order
        // never changes which key matches.
        for (String replaceable : textParseReplacements.keySet()) {
            textParsePatternStringBuilder.append('(');
            textParsePatternStringBuilder.append(Pattern.quote(replaceable));
            textParsePatternStringBuilder.append(")|");
        }

        String textParsePatternString = textParsePatternStringBuilder.toString();
        // Drops the trailing bar left by the loop.
        textParsePatternString = textParsePatternString.substring(0, textParsePatternString.length() - 1);

        textParsePattern = Pattern.compile(textParsePatternString);
    }

    public static String parse(String string) {
        StringBuffer parsed = new StringBuffer();
        Matcher matcher = textParsePattern.matcher(string);

        while (matcher.find()) {
            // No value contains a dollar sign or backslash, so each is inserted literally; text
            // matching no key, such as an unknown tag, is copied as is.
            matcher.appendReplacement(parsed, textParseReplacements.get(matcher.group(0)));
        }

        matcher.appendTail(parsed);

        return parsed.toString();
    }

    public static String parse(String string, Object... args) {
        // Tags are converted before formatting, so substituted arguments are not scanned for
        // markup.
        return String.format(parse(string), args);
    }

    public static ArrayList<String> parse(Collection<String> strings) {
        ArrayList<String> parsed = new ArrayList<>();

        for (String string : strings) {
            // Input order is kept; each string is parsed independently.
            parsed.add(parse(string));
        }

        return parsed;
    }
}
