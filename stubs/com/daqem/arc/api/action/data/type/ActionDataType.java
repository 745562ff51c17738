// Stand-in for Arc.
package com.daqem.arc.api.action.data.type;

public enum ActionDataType {
    BLOCK_STATE, BLOCK_POSITION, WORLD
}
