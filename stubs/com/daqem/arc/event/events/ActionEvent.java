// Stand-in for Arc.
package com.daqem.arc.event.events;

import com.daqem.arc.api.action.data.ActionData;
import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import java.util.function.Function;

public final class ActionEvent {
    public static final Event<Function<ActionData, EventResult>> BEFORE_REWARDS = new Event<>();
}
