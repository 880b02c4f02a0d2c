package pl.lanvovio.dietandtraining.data.offline

import java.util.Date

/**
 * The value of the GraphQL DATE and DATETIME custom scalars; DateWrapperAdapter converts it to and
 * from the wire string. Equal dates give equal wrappers, so operations holding it compare by value.
 */
data class DateWrapper(val date: Date)
