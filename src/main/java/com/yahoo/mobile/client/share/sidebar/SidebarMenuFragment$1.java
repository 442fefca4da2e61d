package com.yahoo.mobile.client.share.sidebar;
