/*
 * Supplies new stream data sources on demand through one factory method.
 */
package fever;

public interface DataSourceFactory {
  StreamDataSource createDataSource();
}
