package app.cupidohelmond.android.base

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A bookmarked product; version 2 added its title. */
@Entity
class Bookmark(@PrimaryKey val id: Int, val title: String?)
