package com.zalrovo.jcommandlib.api.parameter;

import com.zalrovo.jcommandlib.api.sender.PlatformlessSender;
import lombok.Getter;

@Getter
public class Parameter<T> {

    private final ParameterType<T> type;
    private final T defaultValue;

    public Parameter(ParameterType<T> type) {
        this(type, null);
    }

    public Parameter(ParameterType<T> type, T defaultValue) {
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public boolean hasDefaultValue() {
        // A null default cannot be told apart from no default, so passing null leaves the
        // parameter required.
        return this.defaultValue != null;
    }

    /**
     * A parameter with a default value may be left out by any sender; one without is required for all.
     */
    public boolean isRequiredFor(PlatformlessSender sender) {
        // The sender is not consulted, so the answer is the same for every sender.
        return !hasDefaultValue();
    }

}
