package app.repository

import api.QuizGameApi
import api.TheatreApi
import app.data.AppPreferences

/**
 * Short-drama data: the app preferences that keep the last episode unlock time.
 */
class TheatreRepository(
    private val theatreApi: TheatreApi,
    private val quizGameApi: QuizGameApi,
    val unlockTimeApi: AppPreferences,
)
