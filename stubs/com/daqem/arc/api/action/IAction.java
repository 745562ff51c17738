// Stand-in for Arc: an action with no conditions.
package com.daqem.arc.api.action;

import com.daqem.arc.api.action.data.ActionData;
import com.daqem.arc.api.action.type.ActionType;

public record IAction(ActionType getType, Runnable reward) {
    public boolean metConditions(ActionData data) {
        return true;
    }

    public void applyRewards(ActionData data) {
        reward.run();
    }
}
