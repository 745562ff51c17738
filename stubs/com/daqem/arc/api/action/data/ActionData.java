// Stand-in for Arc.
package com.daqem.arc.api.action.data;

import com.daqem.arc.api.action.data.type.ActionDataType;
import com.daqem.arc.api.action.holder.IActionHolder;
import com.daqem.arc.api.action.type.ActionType;
import com.daqem.arc.api.player.ArcPlayer;
import java.util.Map;

public record ActionData(ActionType getActionType, IActionHolder getSourceActionHolder, ArcPlayer getPlayer, Map<ActionDataType, Object> data) {
    public <T> T getData(ActionDataType type) {
        return (T) data.get(type);
    }
}
