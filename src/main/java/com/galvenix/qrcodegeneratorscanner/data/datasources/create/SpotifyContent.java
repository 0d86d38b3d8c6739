/*
 * Builds a spotify:search: query string from an artist name and a song name, either of which may
 * be empty, and compares and hashes on both.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import checks.Preconditions;
import helpers.ObjectHashHelper;

public final class SpotifyContent implements QrContent {

    public final String artistName;
    public final String songName;

    public SpotifyContent(String artistName, String songName) {
        Preconditions.checkNotNullParameter(artistName, "artistName");
        Preconditions.checkNotNullParameter(songName, "songName");
        this.artistName = artistName;
        this.songName = songName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpotifyContent)) {
            return false;
        }
        SpotifyContent spotifyContent = (SpotifyContent) o;
        if (!Preconditions.areEqual(this.artistName, spotifyContent.artistName)) {
            return false;
        }
        else if (!Preconditions.areEqual(this.songName, spotifyContent.songName)) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the artist hash times 31 plus the song hash, over the same two fields that equals
        // checks.
        return this.songName.hashCode() + (this.artistName.hashCode() * 31);
    }

    @Override
    public final String toQrString() {
        StringBuilder sb = new StringBuilder("spotify:search:");
        // The semicolon follows the artist only when an artist is present. Artist A and song B
        // give spotify:search:A;B, no artist gives spotify:search:B, no song gives
        // spotify:search:A; and both empty give spotify:search:. Neither value is escaped.
        if (this.artistName.length() > 0) {
            sb.append(this.artistName).append(';');
        }
        if (this.songName.length() > 0) {
            sb.append(this.songName);
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Spotify(artistName=");
        sb.append(this.artistName);
        sb.append(", songName=");
        return ObjectHashHelper.appendAndBuild(sb, this.songName, ")");
    }
}
