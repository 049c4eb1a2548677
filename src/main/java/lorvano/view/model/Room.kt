/*
 * Pairs a RoomRanking with a Boolean admin flag as an immutable value.
 */
package lorvano.view.model

data class Room(
    val roomRanking: RoomRanking, val admin:Boolean
)
