/*
 * Its only work is in the package-private constructor, which registers the app module's mapper
 * with MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The app's merged data-binding mapper (generated code in its usual form); DataBindingUtil
 * creates it and it hands every lookup to the app module's mapper and that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velrorix.app.DataBinderMapperImpl());
  }
}
