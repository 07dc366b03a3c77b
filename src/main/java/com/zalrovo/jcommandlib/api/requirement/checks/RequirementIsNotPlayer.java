/*
 * Passes any sender that is not a player, using the default error text from AbstractRequirement.
 */
package com.zalrovo.jcommandlib.api.requirement.checks;

import com.zalrovo.jcommandlib.api.requirement.AbstractRequirement;
import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;

public class RequirementIsNotPlayer extends AbstractRequirement {

    @Override
    public boolean test(PlatformlessSender sender) {
        return !sender.isPlayer();
    }

}
