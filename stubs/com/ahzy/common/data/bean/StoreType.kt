// Stand-in for the ahzy common library's app-store channel, named when an update is offered.
package com.ahzy.common.data.bean

enum class StoreType { ERMA }
