// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.world;
public class InteractionResultHolder<T> {
final InteractionResult r; final T o;
public InteractionResultHolder(InteractionResult r,T o){this.r=r;this.o=o;}
public InteractionResult getResult(){return r;}
public T getObject(){return o;}
public static <T> InteractionResultHolder<T> success(T o){return new InteractionResultHolder<>(InteractionResult.SUCCESS,o);}
public static <T> InteractionResultHolder<T> consume(T o){return new InteractionResultHolder<>(InteractionResult.CONSUME,o);}
public static <T> InteractionResultHolder<T> pass(T o){return new InteractionResultHolder<>(InteractionResult.PASS,o);}
public static <T> InteractionResultHolder<T> fail(T o){return new InteractionResultHolder<>(InteractionResult.FAIL,o);}
public static <T> InteractionResultHolder<T> sidedSuccess(T o,boolean c){return c?success(o):consume(o);}
}
