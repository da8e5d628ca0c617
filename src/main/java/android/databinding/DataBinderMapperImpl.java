package android.databinding;

/**
 * The mapper DataBindingUtil creates. addMapper also takes in the app mapper's dependencies, so
 * the library's base-adapter mapper is reached through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alrebex.cardmanagement.app.DataBinderMapperImpl());
  }
}
