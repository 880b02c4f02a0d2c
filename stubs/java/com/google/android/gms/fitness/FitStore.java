// Part of the stand-in for play-services-fitness: the in-memory store of the device's Fit data
// (written data points, sessions, goals) behind the clients.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Goal;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class FitStore {
    static final List<DataPoint> points = new ArrayList<>();
    static final List<Session> sessions = new ArrayList<>();
    static final Map<DataType, Double> goals = new LinkedHashMap<>();

    private FitStore() {
    }

    static synchronized void insert(DataSet dataSet) {
        points.addAll(dataSet.getDataPoints());
    }

    /** One bucket per bucket duration; each holds one data set per aggregate, with one data point
     * summing the input points that start in the bucket (none when there are no such points). */
    static synchronized DataReadResponse read(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long size = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        for (long from = start; from < end; from += size) {
            long to = Math.min(from + size, end);
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType[] aggregate : request.getAggregates()) {
                // A heart-points summary gets only intensity summed here, because the input type
                // has no duration field; the library also fills in duration.
                dataSets.add(aggregate(aggregate[0], aggregate[1], from, to));
            }
            buckets.add(new Bucket(dataSets));
        }
        return new DataReadResponse(buckets);
    }

    private static DataSet aggregate(DataType input, DataType output, long from, long to) {
        DataSet result = DataSet.create(new DataSource.Builder()
                .setDataType(output).setType(DataSource.TYPE_DERIVED).build());
        Map<Field, Double> sums = new LinkedHashMap<>();
        for (DataPoint point : points) {
            long time = point.getStartTime(TimeUnit.MILLISECONDS);
            if (point.getDataType() != input || time < from || time >= to) continue;
            for (Field field : output.getFields()) {
                if (!input.getFields().contains(field) || !point.getValue(field).isSet()) continue;
                double value = field.getFormat() == Field.FORMAT_FLOAT
                        ? point.getValue(field).asFloat() : point.getValue(field).asInt();
                sums.merge(field, value, Double::sum);
            }
        }
        if (sums.isEmpty()) return result;
        DataPoint sum = result.createDataPoint().setTimeInterval(from, to, TimeUnit.MILLISECONDS);
        for (Map.Entry<Field, Double> entry : sums.entrySet()) {
            if (entry.getKey().getFormat() == Field.FORMAT_FLOAT) {
                sum.getValue(entry.getKey()).setFloat(entry.getValue().floatValue());
            } else {
                sum.getValue(entry.getKey()).setInt(entry.getValue().intValue());
            }
        }
        result.add(sum);
        return result;
    }

    static synchronized List<Goal> goals(List<DataType> dataTypes) {
        List<Goal> result = new ArrayList<>();
        for (DataType dataType : dataTypes) {
            Double value = goals.get(dataType);
            if (value != null) result.add(new Goal(dataType, new Goal.MetricObjective(dataType.getName(), value)));
        }
        return result;
    }
}
