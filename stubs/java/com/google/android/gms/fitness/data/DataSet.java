// Stand-in for com.google.android.gms.fitness.data.DataSet (play-services-fitness): data points
// of one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        if (dataSource == null) throw new NullPointerException("DataSource should be specified");
        return new DataSet(dataSource);
    }

    public DataPoint createDataPoint() {
        return new DataPoint(dataSource);
    }

    public void add(DataPoint dataPoint) {
        // Only the data type must match here; the library also requires the point's data source to
        // be this set's.
        if (dataPoint.getDataType() != dataSource.getDataType()) {
            throw new IllegalArgumentException("Data point type does not match " + dataSource.getDataType());
        }
        long start = dataPoint.getStartTime(TimeUnit.MILLISECONDS);
        long end = dataPoint.getEndTime(TimeUnit.MILLISECONDS);
        if (start <= 0 || end < start) {
            throw new IllegalArgumentException("Invalid time interval " + start + ".." + end);
        }
        dataPoints.add(dataPoint);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }
}
