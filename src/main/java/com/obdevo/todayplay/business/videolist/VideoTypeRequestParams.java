/*
 * Request parameters that keep a reference to the VideoTypeLoader passed in.
 */
package com.obdevo.todayplay.business.videolist;

import com.obdevo.todayplay.util.http.protocol.request.RequestParams;

class VideoTypeRequestParams extends RequestParams {

  final VideoTypeLoader loader;

  VideoTypeRequestParams(final VideoTypeLoader loader) {
    this.loader = loader;
  }
}
