// Stand-in for Minecraft 1.21.1 (host program).
package net.minecraft.core;
import java.util.*;
public class NonNullList<E> extends AbstractList<E> {
final List<E> l; final E d;
protected NonNullList(List<E> l,E d){this.l=l;this.d=d;}
public static <E> NonNullList<E> create(){return new NonNullList<>(new ArrayList<>(),null);}
public static <E> NonNullList<E> withSize(int n,E d){return new NonNullList<>(new ArrayList<>(Collections.nCopies(n,Objects.requireNonNull(d))),d);}
public E get(int i){return l.get(i);}
public E set(int i,E e){return l.set(i,Objects.requireNonNull(e));}
public void add(int i,E e){l.add(i,Objects.requireNonNull(e));}
public E remove(int i){return l.remove(i);}
public int size(){return l.size();}
public void clear(){if(d==null)l.clear();else Collections.fill(l,d);}
}
