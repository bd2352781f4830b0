package app.movie.listener

import app.adapter.VideoItemViewHolder
import app.adapter.VideoListAdapter

/**
 * Set on an episode page's MediaSeekBar: the adapter ([item]) that hears when a drag starts and
 * ends, and the page ([page]) whose seek tip shows and whose video seeks.
 */
class SeekListener(val item: VideoListAdapter, val page: VideoItemViewHolder)
