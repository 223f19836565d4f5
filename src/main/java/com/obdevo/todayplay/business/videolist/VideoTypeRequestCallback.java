package com.obdevo.todayplay.business.videolist;

import com.obdevo.todayplay.util.http.protocol.request.RequestParams;

class VideoTypeRequestCallback extends RequestParams {

  final VideoTypeLoader loader;

  VideoTypeRequestCallback(final VideoTypeLoader loader) {
    this.loader = loader;
  }
}
