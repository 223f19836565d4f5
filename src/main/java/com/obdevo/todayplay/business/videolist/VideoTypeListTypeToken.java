/*
 * Gson type token that captures List<VideoTypeBean>, so VideoTypeLoader can parse a JSON array of
 * video types despite generic type erasure.
 */
package com.obdevo.todayplay.business.videolist;

import com.google.gson.reflect.TypeToken;
import com.obdevo.todayplay.bean.VideoTypeBean;

import java.util.List;

class VideoTypeListTypeToken extends TypeToken<List<VideoTypeBean>> {

  final VideoTypeLoader owner;

  VideoTypeListTypeToken(final VideoTypeLoader owner) {
    this.owner = owner;
  }
}
