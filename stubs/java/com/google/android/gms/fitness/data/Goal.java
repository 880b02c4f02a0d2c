// Stand-in for com.google.android.gms.fitness.data.Goal (play-services-fitness): a metric goal
// (target value) for a data type.
package com.google.android.gms.fitness.data;

public class Goal {
    private final DataType dataType;
    private final MetricObjective metricObjective;

    public Goal(DataType dataType, MetricObjective metricObjective) {
        this.dataType = dataType;
        this.metricObjective = metricObjective;
    }

    public DataType getDataType() {
        return dataType;
    }

    public MetricObjective getMetricObjective() {
        return metricObjective;
    }

    public static class MetricObjective {
        private final String dataTypeName;
        private final double value;

        public MetricObjective(String dataTypeName, double value) {
            this.dataTypeName = dataTypeName;
            this.value = value;
        }

        public String getDataTypeName() {
            return dataTypeName;
        }

        public double getValue() {
            return value;
        }
    }
}
