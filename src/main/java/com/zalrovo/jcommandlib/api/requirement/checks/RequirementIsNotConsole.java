/*
 * Inverts the console check so every non-console sender passes, and overrides the error to say the
 * console is refused.
 */
package com.zalrovo.jcommandlib.api.requirement.checks;

import com.zalrovo.jcommandlib.api.requirement.AbstractRequirement;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;
import com.zalrovo.jcommandlib.api.util.Text;

public class RequirementIsNotConsole extends AbstractRequirement {

    @Override
    public boolean test(PlatformlessSender sender) {
        return !sender.isConsole();
    }

    @Override
    public String getError() {
        return Text.parse("<bad>The console is not allowed to execute that command.");
    }

}
