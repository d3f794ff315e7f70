// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api.mapper;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EMCMapper{
String[] requiredMods() default {};
int priority() default 0;
boolean enabled() default true;
}
