// Stand-in for Arc.
package com.daqem.arc.api.action.holder;

import com.daqem.arc.api.action.IAction;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record IActionHolder(ResourceLocation getLocation, List<IAction> getActions) {
}
