package androidx.databinding;

/**
 * What the data-binding compiler generates for the app module and DataBindingUtil looks up by
 * name: one mapper over the app's own (co.garnobex.aion.DataBinderMapperImpl) and, through its
 * dependencies, the data-binding adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.garnobex.aion.DataBinderMapperImpl());
  }
}
