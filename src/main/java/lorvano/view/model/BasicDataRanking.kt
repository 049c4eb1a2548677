/*
 * Groups a user with a ranking configuration and the lastRanking and listRanking lists; all but
 * the user have defaults.
 */
package lorvano.view.model

data class BasicDataRanking(var user: User,
                            var configRanking: ConfigRanking = ConfigRanking(),
                            var lastRanking: List<User> = emptyList(),
                            val listRanking: List<UserRanking> = emptyList()
                            )
