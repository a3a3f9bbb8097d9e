/* Stand-in of Forge, written for this project: marks what exists on one side only; the stand-in runs as the client, so nothing is stripped. */
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SideOnly {
	Side value();
}
