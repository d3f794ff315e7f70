// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.bus.api;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)@Target(ElementType.METHOD)
public @interface SubscribeEvent{EventPriority priority() default EventPriority.NORMAL;boolean receiveCanceled() default false;}
