// Stand-in for the shop's HTTP API (the real server cannot be had), used by the app's start
// command and for manual runs. Start: node stubs/shop-server.js <port>  (default port 18080).
// It listens on 127.0.0.1 only. It reads stubs/shop-data.json once at start and never writes it;
// logins, likes, follows, play counts and comments live in memory while it runs.
// Answers {"code":200,"msg":..,"data":..} (README); GET params come from the query, POST params from a form body.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');

const PREFIX = '/chaopin-boot/api/v1/';
const port = Number(process.argv[2] || 18080);
const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'shop-data.json'), 'utf8'));

const sessions = new Map(); // token -> user
const follows = new Set();  // "userId/shopId"
const likes = new Map();    // videoId -> Set of user ids
const plays = new Map();    // videoId -> play count
const comments = new Map(); // videoId -> comments, newest first
for (const [id, video] of Object.entries(data.videos)) {
  likes.set(id, new Set());
  plays.set(id, video.playNum);
  comments.set(id, video.discussions.slice());
}

class Refusal extends Error {
  constructor(code, msg) {
    super(msg);
    this.code = code;
  }
}

function refuse(code, msg) {
  throw new Refusal(code, msg);
}

function ok(data, msg = '操作成功') {
  return { code: 200, msg, data };
}

function own(map, key) {
  return Object.hasOwn(map, key) ? map[key] : null;
}

function loggedIn(user) {
  return user || refuse(401, '请先登录');
}

function positive(value, fallback) {
  const n = parseInt(value, 10);
  return n > 0 ? n : fallback;
}

// pageNo and pageSize are 1-based; a page past the end has no records.
function page(list, params) {
  const no = positive(params.pageNo, 1);
  const size = positive(params.pageSize, 10);
  return { records: list.slice((no - 1) * size, no * size) };
}

function findVideo(id) {
  return own(data.videos, id) || refuse(500, '未找到该视频');
}

function now() {
  const d = new Date();
  d.setMinutes(d.getMinutes() - d.getTimezoneOffset());
  return d.toISOString().slice(0, 19).replace('T', ' ');
}

// Routes: "METHOD path below PREFIX" -> handler(params, user or null) returning the answer.
const routes = {
  'POST user/login'(p) {
    const user = data.users.find(u => u.mobile === p.mobile && u.password === p.password);
    if (!user) refuse(500, '账号或密码错误');
    const token = crypto.randomBytes(16).toString('hex');
    sessions.set(token, user);
    return ok(token, '登录成功');
  },
  'GET user/queryUser'(p, user) {
    const { nickName, headImg } = loggedIn(user);
    return ok({ nickName, headImg });
  },
  'GET index/queryIndex'() {
    return ok(data.home);
  },
  'GET index/queryIndexList'(p) {
    return ok(page(data.recommend, p));
  },
  'GET index/queryIndexBarrageInfoList'(p) {
    return ok(page(data.lamps, p));
  },
  'GET index/getNewRedCoupon'(p, user) {
    loggedIn(user);
    return ok(data.couponReceivedImage, '领取成功');
  },
  'GET activity/queryActivityGuizhouSauceWine'(p) {
    return ok({ banner: data.alcohol.banner, goods: page(data.alcohol.goods, p) });
  },
  'GET seed/pencil/product-instance/'(p) {
    const product = own(data.products, p.barcode) || refuse(500, '未找到该商品的溯源信息');
    return ok({ imgUrl: data.productImgUrl, data: product });
  },
  'GET seed/pencil/detail'(p) {
    return ok(own(data.pencils, p.barcode) || refuse(500, '未找到该种子铅笔'));
  },
  'GET video/queryVideoDetail'(p, user) {
    const { discussions, ...video } = findVideo(p.videoId);
    const liked = likes.get(p.videoId);
    return ok({
      id: p.videoId,
      ...video,
      discussNum: comments.get(p.videoId).length,
      playNum: plays.get(p.videoId),
      likeNum: video.likeNum + liked.size,
      isFocus: user && follows.has(user.id + '/' + video.shopId) ? '1' : '0',
      isLike: user && liked.has(user.id) ? '1' : '0',
    });
  },
  'POST video/addPlayNum'(p) {
    findVideo(p.videoId);
    plays.set(p.videoId, plays.get(p.videoId) + 1);
    return ok(null);
  },
  'POST video/doAttention'(p, user) {
    loggedIn(user);
    if (!Object.values(data.videos).some(v => v.shopId === p.shopId)) refuse(500, '未找到该店铺');
    follows.add(user.id + '/' + p.shopId);
    return ok(null, '关注成功');
  },
  'POST video/doLike'(p, user) {
    loggedIn(user);
    findVideo(p.videoId);
    const liked = likes.get(p.videoId);
    if (liked.delete(user.id)) return ok(null, '取消点赞');
    liked.add(user.id);
    return ok(null, '点赞成功');
  },
  'GET video/queryVideoDisscus'(p) {
    findVideo(p.videoId);
    return ok(page(comments.get(p.videoId), p));
  },
  'POST video/doDiscuss'(p, user) {
    loggedIn(user);
    findVideo(p.videoId);
    const content = (p.content || '').trim();
    if (!content) refuse(500, '评论内容不能为空');
    comments.get(p.videoId).unshift({ nickName: user.nickName, headImg: user.headImg, content, createTime: now() });
    return ok(null, '评论成功');
  },
};

function answer(req, body) {
  try {
    const url = new URL(req.url, 'http://127.0.0.1');
    const route = url.pathname.startsWith(PREFIX) && own(routes, req.method + ' ' + url.pathname.slice(PREFIX.length));
    if (!route) refuse(404, '接口不存在');
    const params = Object.fromEntries(req.method === 'GET' ? url.searchParams : new URLSearchParams(body));
    return route(params, sessions.get(req.headers.token) || null);
  } catch (e) {
    const known = e instanceof Refusal;
    return { code: known ? e.code : 500, msg: known ? e.message : '服务器内部错误', data: null };
  }
}

http.createServer((req, res) => {
  let body = '';
  req.setEncoding('utf8');
  req.on('data', chunk => { body += chunk; });
  req.on('end', () => {
    const result = answer(req, body);
    res.writeHead(result.code === 404 ? 404 : 200, { 'Content-Type': 'application/json; charset=utf-8' });
    res.end(JSON.stringify(result));
  });
}).listen(port, '127.0.0.1', () => console.log(`listening on 127.0.0.1:${port}`));
