// Small working replacement for ProjectE (another mod).
package moze_intel.projecte.api.mapper.collector;
public interface IMappingCollector<T,V extends Comparable<V>>{
void setValueBefore(T something,V value);
}
