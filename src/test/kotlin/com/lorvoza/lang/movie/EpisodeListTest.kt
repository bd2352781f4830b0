package com.lorvoza.lang.movie

import com.google.gson.JsonParser
import com.lorvoza.lang.movie.model.episodicMovies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A drama's episode list (the drama page and the player) comes through the app's own API stack from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EpisodeListTest {
    @Test
    fun episodesOfADramaComeFromTheBackendThatTheSettingNames() = runBlocking {
        TestBackend.url
        val drama = JsonParser.parseString(File("stubs/backend/seed.json").readText())
            .asJsonObject["dramas"].asJsonArray[0].asJsonObject
        val response = episodicMovies(drama["fakeId"].asString)
        assertEquals("200", response.code)
        assertEquals(drama["episodes"].asJsonArray.size(), response.data!!.size)
    }
}
