// Stand-in for Arc.
package com.daqem.arc.api.action.type;

public enum ActionType {
    BREAK_BLOCK
}
