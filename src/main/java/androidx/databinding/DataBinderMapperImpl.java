/*
 * Adds the app module's mapper to the merged binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new team.pitstops.devout.DataBinderMapperImpl());
  }
}
