package com.zalrovo.jcommandlib.api.command;

import com.zalrovo.jcommandlib.api.parameter.Parameter;
import com.zalrovo.jcommandlib.api.parameter.ParameterType;
import com.zalrovo.jcommandlib.api.requirement.Requirement;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;
import com.zalrovo.jcommandlib.api.util.Text;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Equality and hash cover every field, including children, sender and last arguments, and the
 * registry's remove and contains rely on them.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class JCommand {

    // Tree/inheritance
    private List<JCommand> children = new ArrayList<>();

    // Command matching
    private List<String> aliases = new ArrayList<>();
    private List<Parameter<?>> parameters = new ArrayList<>();
    private List<Requirement> requirements = new ArrayList<>();

    // Help
    private String description = null;
    private String usageMessage = null;

    // Current execution
    private PlatformlessSender sender;
    private List<String> rawArguments = new ArrayList<>();

    /**
     * Shared by all commands. register adds again on every call, and unregister removes only one
     * entry.
     */
    private static final List<JCommand> registry = new LinkedList<>();

    public void register() {
        registry.add(this);
    }

    public void unregister() {
        registry.remove(this);
    }

    public boolean isRegistered() {
        return registry.contains(this);
    }

    public void addChild(JCommand child) {
        children.add(child);
    }

    public void addChildren(List<JCommand> children) {
        this.children.addAll(children);
    }

    public boolean isParent() {
        return getChildren().size() > 0;
    }

    /**
     * Note that a token can match multiple children, for example, with the children {AB, AC}, if given
     * A the map will return both {AB -> AB, AC -> AC}. An exact alias match returns only that child.
     * @param token the keyword to test against all children.
     * @return a map of String -> JCommand, where that string is the matching alias for this
     * command.
     */
    public Map<String, JCommand> getChildForToken(String token) {
        Map<String, JCommand> ret = new HashMap<>();
        // Matching ignores case, but the returned keys keep each alias as written.
        token = token.toLowerCase();

        for (JCommand child : getChildren()) {
            for (String alias : child.getAliases()) {


                // Already accounted for
                if (ret.containsKey(alias)) continue;

                // Return instant match
                if (alias.equalsIgnoreCase(token)) {
                    // An exact match wins, even over prefix matches already collected from earlier
                    // children.
                    return Collections.singletonMap(alias, child);
                }

                // Ignore non-StartsWith, and a child already matched by another alias
                if (!alias.toLowerCase().startsWith(token) || ret.containsValue(child)) continue;

                // Put tentative option
                ret.put(alias, child);
            }
        }

        // Empty when nothing matches. An empty token is a prefix of every alias, so it matches all
        // children.
        return ret;
    }

    public void addAlias(String alias) {
        aliases.add(alias);
    }

    public void addAliases(String... aliases) {
        this.aliases.addAll(Arrays.asList(aliases));
    }

    public void addParameter(Parameter<?> parameter) {
        this.parameters.add(parameter);
    }

    public void addParameters(Parameter<?>... parameters) {
        this.parameters.addAll(Arrays.asList(parameters));
    }

    public Parameter<?> getParameter(int index) {
        return this.parameters.get(index);
    }

    public int getRequiredParameterCount(PlatformlessSender sender) {

        int ret = 0;

        for (Parameter<?> parameter : getParameters()) {
            if (    parameter.isRequiredFor(sender)    ) {
                ret++;
            }
        }

        return ret;
    }

    public boolean parameterIsSetForIndex(int index) {

        if (index < 0 || index >= getParameters().size())
            return false;

        return getParameters().get(index) != null;
    }

    public void addRequirement(Requirement requirement) {
        this.requirements.add(requirement);
    }

    public void addRequirements(Requirement... requirements) {
        this.requirements.addAll(Arrays.asList(requirements));
    }

    public boolean areParametersValid(List<String> args, PlatformlessSender sender, boolean inform) {

        // Counts only parameters required for this sender, whatever their position. Surplus
        // arguments are never rejected.
        if (    args.size() < getRequiredParameterCount(sender)   ) {

            if (inform) sender.sendMessage(Text.parse("<bad>You passed in too few arguments for that command."));
            return false;

        }

        // Checks only positions present in both lists. For example, three args against two
        // parameters checks two.
        for (int i = 0; i < args.size() && i < getParameters().size(); i++) {
            ParameterType<?> type = getParameter(i).getType();

            if (!type.isValid(args.get(i))) {
                if (inform) sender.sendMessage(type.getError());
                return false;
            }
        }

        return true;
    }

    public boolean areRequirementsMet(PlatformlessSender sender, boolean inform) {
        for (Requirement requirement : getRequirements()) {
            if (!requirement.test(sender)) {

                if (inform) sender.sendMessage(requirement.getError());

                return false;
            }
        }

        return true;
    }

    public boolean isValidCall(List<String> args, PlatformlessSender sender) {
        // Parameters are checked first and evaluation stops at the first failure, so the sender
        // gets at most one error.
        return areParametersValid(args, sender, true) && areRequirementsMet(sender, true);
    }

    /**
     * Perform the command, will check for validity based on parameters and requirements.
     * @param sender sender who is performing the command
     * @param args raw string arguments that the user is requesting manipulation upon
     * @throws Exception if an exception is thrown here, it will be thrown up the wire to the platform. Make sure to/not catch them accordingly
     */
    public void execute(PlatformlessSender sender, List<String> args) throws Exception {
        // Stored on this instance so perform and readRawArgumentAt see this call's sender and
        // arguments.
        setSender(sender);
        setRawArguments(args);

        // Command feeding
        if (isParent() && args.size() > 0) {

            String identifier = args.get(0);
            Map<String, JCommand> matches = getChildForToken(identifier);

            // With no match or several, the whole list, routing token included, is validated
            // against this command instead.
            if (    matches.size() == 1  ) {

                JCommand child = matches.entrySet().iterator().next().getValue();
                // The child gets the tokens after the routing one, e.g. ["add","x"] gives ["x"].
                // subList is a view of args.
                child.execute(sender, args.subList(1, args.size()));

                return;
            }

        }

        // On failure the sender has already been told why, and perform is skipped.
        if (    isValidCall(getRawArguments(), getSender())   ) {
            perform();
        }

    }

    public void perform() throws Exception {
        sender.sendMessage(Text.parse("<bad>That command has not yet been implemented."));
    }

    // UTIL
    public boolean rawArgumentIsSet(int index) {

        if (index < 0)
            return false;

        if (index + 1 > getRawArguments().size())
            return false;

        return getRawArguments().get(index) != null;
    }

    public <T> T readRawArgumentAt(int index, T defaultRepl) throws Exception {

        if (    !rawArgumentIsSet(index)   ) {
            return defaultRepl;
        }

        return readRawArgumentAt(index);
    }

    @SuppressWarnings("unchecked")
    public <T> T readRawArgumentAt(int index) throws Exception {

        if (    !parameterIsSetForIndex(index)   ) {
            // Throws even when a raw argument exists at that index but no Parameter does.
            throw new IllegalArgumentException(index + " out of range for parameter count " + getParameters().size());
        }

        Parameter<T> parameter = (Parameter<T>) getParameter(index);
        String arg = null;

        // With neither a raw argument nor a default, null is handed to the type's read.
        if (!rawArgumentIsSet(index) && parameter.hasDefaultValue()) {
            return parameter.getDefaultValue();
        }

        if (rawArgumentIsSet(index)) {
            arg = getRawArguments().get(index);
        }

        return parameter.getType().read(arg);
    }

    // Registry
    public static List<JCommand> getRegistry() {
        // This is the live list, so callers' changes alter the registry itself.
        return registry;
    }

}
