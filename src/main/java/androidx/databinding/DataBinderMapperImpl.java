/*
 * Merged binding mapper whose only delegate is the app package's mapper, added on construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new no.velvavan.reiseguide.DataBinderMapperImpl());
  }
}
