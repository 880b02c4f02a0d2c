/*
 * Mutable, all-nullable workout data, keeping duration and realDuration as separate integers, plus
 * exercise groups.
 */
package pl.lanvovio.dietandtraining.core.model

data class WorkoutDetails (var title:String?, var imageUrl:String?,  var duration:Int?, var realDuration:Int? , var requiredEquipment:String?, var audio:String?, var description:String?, var exerciseGroups:List<ExerciseGroup>?) {
}
