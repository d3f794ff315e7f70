// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.utils;
import java.math.BigInteger;
public final class MathUtils{
public static long clampToLong(BigInteger v){return v.bitLength()<64?v.longValue():v.signum()<0?Long.MIN_VALUE:Long.MAX_VALUE;}
}
