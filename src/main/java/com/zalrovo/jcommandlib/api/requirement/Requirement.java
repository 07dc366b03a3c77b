/*
 * Pairs a test on a command sender with the message text describing its failure.
 */
package com.zalrovo.jcommandlib.api.requirement;

import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;
import com.zalrovo.jcommandlib.api.util.Predicate;

public interface Requirement extends Predicate<PlatformlessSender> {

    boolean test(PlatformlessSender sender);

    String getError();

}
