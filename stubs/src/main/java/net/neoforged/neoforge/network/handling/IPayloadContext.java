// Stand-in for NeoForge 21.1 (host program).
package net.neoforged.neoforge.network.handling;
import java.util.concurrent.CompletableFuture;
public interface IPayloadContext{
net.minecraft.world.entity.player.Player player();
/**
 * Runs the work at once on the calling thread.
 */
default CompletableFuture<Void> enqueueWork(Runnable w){return CompletableFuture.runAsync(w,Runnable::run).whenComplete((v,x)->{if(x!=null)x.printStackTrace();});}
}
