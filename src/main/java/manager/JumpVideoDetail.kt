package manager

import app.attribution.AttributionManager

/** Opens the player on episode [episode] of the drama [fakeId]; [source] says where from. */
fun jumpVideoDetail(fakeId: String, episode: Int = 0, duration: Int = 0, source: Int? = null) =
    AttributionManager.jumpVideoDetail(fakeId, episode = episode, duration = duration, source = source)
