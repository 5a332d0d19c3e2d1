package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; it merges the app's own mapper,
 * which in turn brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this entry the app's layouts have no binding class to resolve to.
    addMapper(new com.galtavel.video.clearphone.DataBinderMapperImpl());
  }
}
